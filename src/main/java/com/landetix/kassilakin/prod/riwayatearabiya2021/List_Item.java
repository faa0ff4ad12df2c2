/*
 * Holds one menu entry: the label shown on its card and the asset file name, such as 0.html, that
 * RecyclerAdapter turns into a URL for DetailActivity.
 */
package com.landetix.kassilakin.prod.riwayatearabiya2021;

public class List_Item {

    public String htmlFile;
    public String btnText;

    public List_Item(String btnText, String HtmlFile) {
        this.btnText = btnText;
        this.htmlFile = HtmlFile;
    }

    public String getHtmlFile() {

        return htmlFile;
    }

    public void setHtmlFile(String htmlFile) {

        this.htmlFile = htmlFile;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }
}
