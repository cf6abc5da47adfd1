/*
 * Looks up transcoders between a source class and a target class from a list of entries, each
 * holding a source class, a target class and a transcoder. Both lookups first check whether the
 * source already is of the target type, then scan the entries in list order. Both are synchronized
 * on the registry, so their scans do not interleave with other synchronized calls on it.
 * getTranscoder returns the first matching entry or throws, while getTranscodeTypes collects each
 * distinct matching target class.
 */
package transcode;

import com.cardinalcommerce.a.l0_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry
{
  /**
   * Scanned in insertion order, so when several entries match, the earliest one wins in
   * getTranscoder and its target comes first in getTranscodeTypes.
   */
  public final ArrayList transcoders = new ArrayList();
  
  public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> paramClass, Class<R> paramClass1)
  {
    // nothing to convert when the source already is of the target type
    if (paramClass1.isAssignableFrom(paramClass)) {
      return l0_2.h;
    }
    Iterator localIterator = this.transcoders.iterator();
    while (localIterator.hasNext())
    {
      TranscoderRegistry.TranscoderEntry localTranscoderEntry = (TranscoderRegistry.TranscoderEntry)localIterator.next();
      // An entry matches when its source is the requested class or a supertype of it, and its
      // target is the requested class or a subtype; for example, an entry from Drawable to byte[]
      // serves a request from BitmapDrawable to byte[].
      if ((localTranscoderEntry.sourceClass.isAssignableFrom(paramClass)) && (paramClass1.isAssignableFrom(localTranscoderEntry.targetClass))) {
        return localTranscoderEntry.transcoder;
      }
    }
    // Reached only when no entry matches, including when the list is empty; the message names both
    // classes.
    StringBuilder localStringBuilder = new StringBuilder("No transcoder registered to transcode from ");
    localStringBuilder.append(paramClass);
    localStringBuilder.append(" to ");
    localStringBuilder.append(paramClass1);
    throw new IllegalArgumentException(localStringBuilder.toString());
  }
  
  public final synchronized ArrayList getTranscodeTypes(Class paramClass1, Class paramClass2)
  {
    ArrayList localArrayList = new ArrayList();
    // Same shortcut as getTranscoder: a request from BitmapDrawable to Drawable returns just
    // [Drawable] without scanning.
    if (paramClass2.isAssignableFrom(paramClass1))
    {
      localArrayList.add(paramClass2);
      return localArrayList;
    }
    Iterator localIterator = this.transcoders.iterator();
    while (localIterator.hasNext())
    {
      TranscoderRegistry.TranscoderEntry localTranscoderEntry = (TranscoderRegistry.TranscoderEntry)localIterator.next();
      // The contains check keeps each target class only once, even when several entries convert to
      // it.
      if ((localTranscoderEntry.sourceClass.isAssignableFrom(paramClass1)) && (paramClass2.isAssignableFrom(localTranscoderEntry.targetClass)) && (!localArrayList.contains(localTranscoderEntry.targetClass))) {
        localArrayList.add(localTranscoderEntry.targetClass);
      }
    }
    // Empty when nothing matches; unlike getTranscoder, this method does not throw.
    return localArrayList;
  }
  
  /**
   * One registered conversion; all three fields are final, so an entry never changes after
   * construction.
   */
  public static final class TranscoderEntry<Z, R>
  {
    public final Class<Z> sourceClass;
    public final Class<R> targetClass;
    public final ResourceTranscoder<Z, R> transcoder;
    
    public TranscoderEntry(Class<Z> paramClass, Class<R> paramClass1, ResourceTranscoder<Z, R> paramResourceTranscoder)
    {
      this.sourceClass = paramClass;
      this.targetClass = paramClass1;
      this.transcoder = paramResourceTranscoder;
    }
  }
}
