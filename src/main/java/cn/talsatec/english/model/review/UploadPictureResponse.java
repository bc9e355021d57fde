package cn.talsatec.english.model.review;

/**
 * Reply of a picture-book work upload; the app reads nothing from it.
 */
public class UploadPictureResponse {
}
