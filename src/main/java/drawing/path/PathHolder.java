/*
 * Keeps one Path, initially a new empty one; setPath rejects null, adopts the given path, then
 * empties it with rewind.
 */
package drawing.path;

import android.graphics.Path;

public class PathHolder {
    public Path path = new Path();

    public void setPath(Path path) {
        if (path == null) {
            throw new IllegalArgumentException("path 不能为 null");
        }
        this.path = path;
        path.rewind();
    }
}
