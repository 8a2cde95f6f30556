/*
 * Carries either a user URL with a list of NineImageInfo images, or a list of LQTieziBean
 * comments; whichever list the chosen constructor does not assign keeps its initial empty
 * ArrayList.
 */
package com.dalnetra.platform.adapter.tieba.bean;

import com.dalnetra.platform.vo.LQTieziBean;

import java.util.ArrayList;
import java.util.List;

public class TieziBean {
    public String userUrl;
    public List<NineImageInfo> mImageList=new ArrayList<>();
    public List<LQTieziBean> mCommentsList=new ArrayList<>();
    /**
     * Replaces the default empty list with imageList, so a null argument leaves mImageList null.
     */
    public TieziBean(String userUrl, List<NineImageInfo> imageList){
        this.userUrl=userUrl;
        this.mImageList=imageList;
    }
    /**
     * Leaves userUrl null and mImageList as the empty default; a null commentsList makes
     * mCommentsList null.
     */
    public TieziBean(List<LQTieziBean> commentsList){
        this.mCommentsList=commentsList;
    }
    public static class NineImageInfo{
        public String imgUrl;
        public NineImageInfo(String imgUrl){
            this.imgUrl=imgUrl;
        }
    }

}
