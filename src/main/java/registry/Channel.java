package registry;

/**
 * An entry of ItemRegistry's list; each entry decides which names it stands for.
 */
public interface Channel {

    /** True when this entry stands for name. */
    boolean matches(String name);
}
