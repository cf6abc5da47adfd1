package manager;

/**
 * Service manager bound in the graph (ProviderFactory index 3); nothing reads it yet.
 */
public class ServiceManager {

    public ServiceManager() {
    }
}
