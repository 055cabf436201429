/*
 * Serializable, mutable row record with public fields, most with plain setter and getter pairs
 * that assign or return the field unchanged. It has two constructors: one seeds name and selection
 * state, the other seeds only position. Everything else stays at its Java default until set, apart
 * from extra, which starts as an empty string.
 */
package com.taltavel.luckbaby.bean;

import android.text.Spanned;

import java.io.Serializable;

public class RecordListItem implements Serializable {

    public String name;

    public String note;

    public boolean selected;

    /**
     * Unlike the other String fields, which start null, extra defaults to "", so getExtra returns
     * non-null unless setExtra(null) is called.
     */
    public String extra = "";
    public String url;

    public String code;

    public String image;

    public int count;

    public String content;

    public long time;

    public String subtitle;

    public String date;

    public String status;

    public String label;

    /**
     * Stored as a byte, so setType accepts only values from -128 to 127.
     */
    public byte type;

    public String detail;

    public int level;

    public int position;

    public String summary;

    public String subject;

    public String title;

    public String author;

    /**
     * Like code, title, author, extraText, index and dataType, this field has no setter or getter
     * and is reached only by direct field access.
     */
    public Spanned spannedTitle;

    public String extraText;

    public int index;

    public int dataType;

    public void setNote(String note) {
        this.note = note;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves position at 0 and every other field at its default, except extra, which is already
     * "".
     */
    public RecordListItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * With this constructor name stays null and selected stays false until their setters are
     * called.
     */
    public RecordListItem(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getLabel() {
        return label;
    }

    public byte getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public int getLevel() {
        return level;
    }

    public int getPosition() {
        return position;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isSelected() {
        return selected;
    }
}
