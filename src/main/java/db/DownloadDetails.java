package db;

import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.a.h0_2;
import com.applovin.exoplayer2.a.o_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The details of one download: works out the MD5 checksum of its file off the main thread. The
 * result reaches h0_2 kind 3 (the hash, then status CALCULATED), a failure o_2 kind 7 (status
 * CALCULATED without a hash).
 */
public class DownloadDetails extends ViewModel {

    public final PlayerState state = new PlayerState();
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Starts the checksum of file; state.status is CALCULATION until it ends. */
    public void calculateChecksum(File file) {
        state.status = PlayerState.PlayerStatus.CALCULATION;
        state.notifyPropertyChanged(21);
        disposables.add(Single.fromCallable(() -> md5(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new h0_2(this, 3), new o_2(this, 7)));
    }

    /** The MD5 of the file's bytes as lower-case hex. */
    static String md5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
