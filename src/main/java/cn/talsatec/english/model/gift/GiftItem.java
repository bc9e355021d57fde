/*
 * Holds one gift entry with the same seven fields as GiftDetailData, but it implements
 * Serializable. Since every field is a primitive or a String, nothing else needs marking.
 */
package cn.talsatec.english.model.gift;

import java.io.Serializable;

public class GiftItem implements Serializable {

    private int id ;

    private String name ;

    private String totalDesc ;

    private String cover ;

    /**
     * A plain int with no range check, so nothing here stops a negative cost. expressFree and
     * canExchange below are unchecked ints in the same way.
     */
    private int cookiesCost ;

    private int expressFree ;

    private int canExchange ;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTotalDesc(String totalDesc) {
        this.totalDesc = totalDesc;
    }

    public String getTotalDesc() {
        return totalDesc;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setCookiesCost(int cookiesCost) {
        this.cookiesCost = cookiesCost;
    }

    public int getCookiesCost() {
        return cookiesCost;
    }

    public void setExpressFree(int expressFree) {
        this.expressFree = expressFree;
    }

    public int getExpressFree() {
        return expressFree;
    }

    public void setCanExchange(int canExchange) {
        this.canExchange = canExchange;
    }

    public int getCanExchange() {
        return canExchange;
    }
}
