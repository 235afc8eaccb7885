/*
 * Gallery that also carries a BookInfo; the book is stored as given and returned unchanged by
 * getBook, while every other setting is passed straight to Gallery.
 */
package com.oblalio.colorfy.content;

public class BookGallery extends Gallery {
    protected BookInfo book;

    public BookGallery(BookInfo bookInfo, String id, String titleValue, String titleResource, boolean hideTitle, String titleColor, String coverImgFileName, Gallery parent, String cover_img_path_rev, String title_color_rev, boolean hidden_on_library) {
        super(id, titleValue, titleResource, hideTitle, titleColor, coverImgFileName, parent, cover_img_path_rev, title_color_rev, hidden_on_library);
        this.book = bookInfo;
    }

    public BookInfo getBook() {
        return book;
    }
}
