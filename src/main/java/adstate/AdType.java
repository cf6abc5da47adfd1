package adstate;

/**
 * Kind of ad a session asks for; VastAdListener picks the received state by the subclass.
 */
public abstract class AdType {
}
