/*
 * The exception message joins code and text, e.g. 404 and Not Found give 404 Not Found.
 */
package network;

/**
 * An HTTP answer other than 200: its status code and message.
 */
public class HttpException extends Exception {
    public final int code;

    public HttpException(int code, String message) {
        super(code + " " + message);
        this.code = code;
    }
}
