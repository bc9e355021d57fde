/*
 * Holds the result of an update check: the current and new version strings, an int flag and a
 * description. Its toString joins all four values into readable text.
 */
package cn.talsatec.english.model.other;

public class AppUpdateObject {

    private String currVersion;
    private String newVersion;
    /**
     * This is an int, not a boolean. When it is never set it reads as 0, and any meaning given to
     * other values is left to the caller.
     */
    private int    isUpdate;
    private String versionDescr;

    public void setCurrVersion(String currVersion) {
        this.currVersion = currVersion;
    }

    public String getCurrVersion() {
        return currVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setVersionDescr(String versionDescr) {
        this.versionDescr = versionDescr;
    }

    public String getVersionDescr() {
        return versionDescr;
    }

    @Override
    public String toString() {
        String str = "currVersion:"+currVersion+"\n";
        str += "newVersion:"+newVersion+"\n";
        str += "isUpdate:"+isUpdate+"\n";
        str += "versionDescr:"+versionDescr+"\n";
        return str;
    }
}
