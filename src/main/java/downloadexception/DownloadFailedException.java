/*
 * Checked exception that carries only a message describing a failed download.
 */
package downloadexception;

public class DownloadFailedException extends Exception {

    public DownloadFailedException(String msg){
        super(msg);
    }
}
