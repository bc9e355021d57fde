/*
 * Reply holding an error code, an error message and a nested Data whose works list carries
 * UserPictureListData entries. No field is initialized here, so each one stays null until filled.
 */
package cn.talsatec.english.model.personCenter;

import java.util.List;

public class UserPictureListObject {

    private String errCode;
    private String errMsg;
    private Data data;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page of the user's picture-book works.
     */
    public static class Data {
        private List<UserPictureListData> works;

        public List<UserPictureListData> getWorks() {
            return works;
        }
    }
}
