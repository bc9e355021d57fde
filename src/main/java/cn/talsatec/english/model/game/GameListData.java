/*
 * Describes one game in a list, with int id, seq, type and groupId fields alongside name, cover,
 * descr and gameUrl strings. It implements Serializable, and since every field is a primitive or a
 * String, a whole object serializes with no extra code.
 */
package cn.talsatec.english.model.game;

import java.io.Serializable;

public class GameListData implements Serializable {

    private int id ;

    private String name ;

    private int seq ;

    private String cover ;

    /**
     * A raw int, and like seq and groupId, nothing here restricts its values or ties it to another
     * field.
     */
    private int type ;

    private String descr ;

    private int groupId ;

    private String gameUrl ;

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

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getSeq() {
        return seq;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return descr;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getGameUrl() {
        return gameUrl;
    }
}
