/*
 * Groups a name with a list of NickNameItem entries; the setter stores the given list itself
 * rather than a copy, and getNameArr returns that same list.
 */
package cn.talsatec.english.model.loginRegister;

import java.util.List;

public class NickNameGroup {
    private String groupName;

    private List<NickNameItem> nameArr;

    public void setGroupName(String groupName){
        this.groupName = groupName;
    }

    public String getGroupName(){
        return groupName;
    }

    public void setNameArr(List<NickNameItem> arr){
        nameArr = arr;
    }

    public List<NickNameItem> getNameArr(){
        return nameArr;
    }
}
