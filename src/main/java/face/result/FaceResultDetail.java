package face.result;

/**
 * The detail part of a face result; FaceResult.setDetail takes it without keeping it.
 */
public class FaceResultDetail {
}
