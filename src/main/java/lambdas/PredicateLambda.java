package lambdas;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Path filter; kind 7 picks the video files (*.mp4) lying directly in the files directory, which a
 * new recording session deletes.
 */
public final class PredicateLambda implements l7.c_2<Object, Boolean> {
    public final int kind;

    public PredicateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean g0(Object value) {
        Path path = (Path) value;
        return Files.isRegularFile(path) && path.getFileName().toString().endsWith(".mp4");
    }
}
