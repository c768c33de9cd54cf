/*
 * Mutable holder for one goods evaluation: add time, content, author member name, goods image and
 * name, an extra image, scores and explanation. Every field is a String stored exactly as set,
 * with no parsing, trimming or defaulting, so any field left unset stays null.
 */
package com.jalritia.jy.model;

public class CommentEntity {
    /**
     * The add time stays the raw string it was given; no date parsing happens here.
     */
    private String geval_addtime;
    private String geval_content;
    private String geval_frommembername;
    private String geval_goodsimage;
    private String geval_image;
    private String geval_goodsname;
    /**
     * Scores are kept as text, so a caller that needs a number must parse it and handle null or
     * non-numeric values.
     */
    private String geval_scores;
    /**
     * The explanation text is a separate field from the content and is never merged with it.
     */
    private String geval_explain;

    public void setGeval_addtime(String geval_addtime) {
        this.geval_addtime = geval_addtime;
    }

    public String getGeval_addtime() {
        return geval_addtime;
    }

    public void setGeval_content(String geval_content) {
        this.geval_content = geval_content;
    }

    public String getGeval_content() {
        return geval_content;
    }

    public void setGeval_frommembername(String geval_frommembername) {
        this.geval_frommembername = geval_frommembername;
    }

    public String getGeval_frommembername() {
        return geval_frommembername;
    }

    public void setGeval_goodsimage(String geval_goodsimage) {
        this.geval_goodsimage = geval_goodsimage;
    }

    public String getGeval_goodsimage() {
        return geval_goodsimage;
    }

    public void setGeval_image(String geval_image) {
        this.geval_image = geval_image;
    }

    public void setGeval_goodsname(String geval_goodsname) {
        this.geval_goodsname = geval_goodsname;
    }

    public String getGeval_goodsname() {
        return geval_goodsname;
    }

    public void setGeval_scores(String geval_scores) {
        this.geval_scores = geval_scores;
    }

    public String getGeval_scores() {
        return geval_scores;
    }

    public void setGeval_explain(String geval_explain) {
        this.geval_explain = geval_explain;
    }

    public String getGeval_explain() {
        return geval_explain;
    }
}
