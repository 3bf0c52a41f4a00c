package backend;

import java.io.IOException;

/** Answers one request; see Backend.on. */
public interface Route {
    void handle(Call call) throws IOException;
}
