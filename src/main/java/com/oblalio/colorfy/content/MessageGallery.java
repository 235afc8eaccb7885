/*
 * Gallery that passes every setting through to Gallery except hidden_on_library, which it always
 * sets to true.
 */
package com.oblalio.colorfy.content;

public class MessageGallery extends Gallery {

    public MessageGallery(String id, String titleValue, String titleResource, boolean hideTitle, String titleColor, String coverImgFileName, Gallery parent, String coverImgFileNameRev, String titleColorRev) {
        super(id, titleValue, titleResource, hideTitle, titleColor, coverImgFileName, parent, coverImgFileNameRev, titleColorRev, true);
    }
}
