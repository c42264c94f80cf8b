/*
 * Unchecked exception carrying only a message; base type for task-related errors.
 */
package downloadexception;

@SuppressWarnings("unused")
public class TaskException extends RuntimeException {

    public TaskException(String msg){
        super(msg);
    }
}
