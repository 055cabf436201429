package com.valmelia.library.model.model.config;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.StringUtils;
import pinyin.PinyinUtils;

public class DictionariesBean implements Comparable<DictionariesBean> {

    private String code;
    private String desc;
    private String firstLetter;
    private String name;
    private String pinyin;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * "#" entries sort after lettered ones. Within a group the order is pinyin, ignoring case.
     */
    @Override
    public int compareTo(DictionariesBean o) {
        if (firstLetter.equals("#") && !o.getFirstLetter().equals("#")) {
            return 1;
        } else if (!firstLetter.equals("#") && o.getFirstLetter().equals("#")) {
            return -1;
        } else {
            if(TextUtils.isEmpty(o.getPinyin())){
                return TextUtils.isEmpty(pinyin) ? 0 : 1;
            }
            if(TextUtils.isEmpty(pinyin)){
                return -1;
            }
            return pinyin.compareToIgnoreCase(o.getPinyin());
        }
    }

    /**
     * Fills pinyin and firstLetter from name. Only a name starting with a sinogram or a letter is
     * converted; everything else, and an empty name, goes under "#".
     */
    public void setNameSort(){
        if(!TextUtils.isEmpty(name)){
            if(StringUtils.isSinogram(name.charAt(0)+"")||Character.isLetter(name.charAt(0))){
                pinyin = PinyinUtils.toPinyin(name);
                if(!TextUtils.isEmpty(pinyin)){
                    firstLetter = pinyin.substring(0,1).toUpperCase();
                }
            }
            if((TextUtils.isEmpty(firstLetter))||(!firstLetter.matches("[A-Z]"))){
                firstLetter = "#";
            }
        }else{
            firstLetter = "#";
        }
    }
}
