/*
 * Task error with a fixed message saying the task may download only over wifi.
 */
package downloadexception;

public class WifiOnlyException extends TaskException {

    /**
     * 唯wifi异常
     */
    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }
}
