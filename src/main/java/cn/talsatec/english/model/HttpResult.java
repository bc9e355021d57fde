package cn.talsatec.english.model;

/**
 * Common reply of the backend. errCode "0" means success; errMsg is the server message and data the
 * reply body, null when the server sends none.
 */
public class HttpResult<T> {

    private String errCode;
    public String errMsg; // public: AddressActivity reads the field itself
    private T data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }
}
