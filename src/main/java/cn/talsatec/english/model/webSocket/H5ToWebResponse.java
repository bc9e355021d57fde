package cn.talsatec.english.model.webSocket;

/**
 * Reply type of the H5 call service; the app reads nothing from it.
 */
public class H5ToWebResponse {
}
