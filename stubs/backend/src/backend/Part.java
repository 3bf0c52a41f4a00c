package backend;

/**
 * One part of the stand-in backend: a public class named *Handler in package backend that
 * implements this is found and registered by Backend at start.
 */
public interface Part {
    void register(Backend backend);
}
