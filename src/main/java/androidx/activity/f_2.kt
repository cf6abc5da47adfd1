/*
 * Groups small stateless helpers with an ExoMediaDrm.Provider. The helpers convert packed sp, dp
 * and pixel sizes through a UnitDensity, build strings, register an algorithm name with a
 * ConfigurableProvider and run parameter null checks. None of them keeps state between calls. The
 * provider falls back to a dummy DRM object when the platform one cannot be created.
 */
package androidx.activity

import android.content.Intent
import android.media.UnsupportedSchemeException
import android.os.Bundle

import adapter.StreamListAdapter

import com.cardinalcommerce.a.y0_2
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.util.Log

import crypto.AlgorithmId

import geometry.PackedSize

import java.util.UUID

import kotlin.jvm.internal.Intrinsics

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

import app.managers.ProfilePreferences

import runtime.ChangeApplier
import runtime.GroupComposer
import runtime.RememberTracker
import runtime.SlotTableWriter

import text.IndexTable

import ui.UiElement

import unit.PackedDpSize
import unit.PackedTextUnit
import unit.TextUnitKind
import unit.UnitDensity

class f_2 : ExoMediaDrm.Provider {
    companion object {
        // Throws when given any non-null value.
        @JvmStatic
        fun l(obj: Any?) {
            if (obj != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun c(packed: Long, density: UnitDensity): Float {
            // The unit type packed into the value must match this constant, or the call throws.
            // The value is then scaled by fontScale and then by density, so 14 with fontScale 1.5
            // and density 2 gives 42.
            if (!TextUnitKind.isSame(PackedTextUnit.type(packed), 4294967296L)) {
                throw IllegalStateException("Only Sp can convert to Px")
            }
            val value = PackedTextUnit.value(packed)
            val scaled = density.fontScale * value
            return density.density * scaled
        }

        @JvmStatic
        fun a(value: Float, density: UnitDensity): Int = density.toPx(value).let {
            // An infinite pixel value maps to Integer.MAX_VALUE, and finite values are passed to
            // k.
            if (it.isInfinite()) Integer.MAX_VALUE else com.cardinalcommerce.a.b_2.k(it)
        }

        @JvmStatic
        fun b(packed: Long, density: UnitDensity): Long {
            val sizeFlags = PackedSize.FLAGS
            val result: Long
            // UNSPECIFIED maps straight to the dp UNSPECIFIED instead of being converted. The
            // method d applies the same mapping in the pixel direction.
            if (packed != PackedSize.UNSPECIFIED) {
                result = y0_2.f(density.toDp(PackedSize.width(packed)), density.toDp(PackedSize.height(packed)))
            } else {
                val dpFlags = PackedDpSize.FLAGS
                result = PackedDpSize.UNSPECIFIED
            }
            return result
        }

        @JvmStatic
        fun d(packed: Long, density: UnitDensity): Long {
            val dpFlags = PackedDpSize.FLAGS
            val result: Long
            if (packed != PackedDpSize.UNSPECIFIED) {
                result = StreamListAdapter.pack(density.toPx(PackedDpSize.width(packed)), density.toPx(PackedDpSize.height(packed)))
            } else {
                val sizeFlags = PackedSize.FLAGS
                result = PackedSize.UNSPECIFIED
            }
            return result
        }

        @JvmStatic
        fun h(n: Int, str: String?): String = StringBuilder(n).append(str).toString()

        @JvmStatic
        fun j(sb: StringBuilder, algorithmId: AlgorithmId?, configurableProvider: ConfigurableProvider, str2: String?, str: String?): StringBuilder {
            // The caller's builder is changed in place, and its full text becomes the algorithm
            // key mapped to str2. A new builder seeded with str is returned for the next entry.
            sb.append(algorithmId)
            configurableProvider.addAlgorithm(sb.toString(), str2)
            return StringBuilder().append(str)
        }

        @JvmStatic
        fun k(number: Number, element: UiElement?, str: String?, composer: GroupComposer, i: Int) {
            number.toInt()
            // Throws when element is null, reporting it under the name str.
            Intrinsics.checkNotNullParameter(element, str)
            composer.startGroup(i)
        }

        /**
         * The extra is written into the intent, while the returned Bundle is a new, empty one.
         */
        @JvmStatic
        fun g(intent: Intent, str: String?, str2: String?): Bundle = intent.putExtra(str, str2).let { Bundle() }

        @JvmStatic
        fun f(profilePreferences: ProfilePreferences): Int = profilePreferences.tokenStore().tokenCount()

        /**
         * Looks up position n + n1 in the table and adds i. With n 2, n1 3 and i 1, it returns the
         * entry for 5 plus 1.
         */
        @JvmStatic
        fun e(n: Int, n1: Int, table: IndexTable, index: Int, i: Int): Int = table.lookup(n + n1, index) + i

        @JvmStatic
        fun m(applier: ChangeApplier?, str1: String?, writer: SlotTableWriter?, str2: String?, tracker: RememberTracker?, str3: String?) {
            // Each check throws for a null argument and reports it under the string passed after
            // it.
            Intrinsics.checkNotNullParameter(applier, str1)
            Intrinsics.checkNotNullParameter(writer, str2)
            Intrinsics.checkNotNullParameter(tracker, str3)
        }

        @JvmStatic
        fun i(str: String, long: Long): String = StringBuilder(str).append(long).toString()
    }

    override fun acquireExoMediaDrm(uuid: UUID?): ExoMediaDrm {
        return try {
            try {
                // Any exception raised while creating the platform DRM is wrapped as
                // UnsupportedDrmException, so the outer catch handles every failure the same way.
                FrameworkMediaDrm(uuid)
            } catch (e: UnsupportedSchemeException) {
                throw UnsupportedDrmException(e)
            } catch (e: Exception) {
                throw UnsupportedDrmException(e)
            }
        } catch (e: UnsupportedDrmException) {
            // After logging, a DummyExoMediaDrm is returned, so exceptions from construction never
            // reach the caller.
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
            DummyExoMediaDrm()
        }
    }
}
