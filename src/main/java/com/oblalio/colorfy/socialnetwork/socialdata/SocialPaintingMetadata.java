package com.oblalio.colorfy.socialnetwork.socialdata;

/**
 * Holds the theme, volume and painting identifiers that link a shared painting back to its source.
 */
public class SocialPaintingMetadata {

	private String themeId;
    private String volumeId;
    private String paintingId;
    private boolean repaintLocked;

    public SocialPaintingMetadata(String themeId, String volumeId, String paintingId) {
        this.themeId = themeId;
        this.volumeId = volumeId;
        this.paintingId = paintingId;
    }
    
    // PROXY FUNCTIONS
 	// ---------------
    
    public String getPaintingId() {
    	return paintingId;
    }
    
    public String getThemeId() {
    	return themeId;
    }
    
    public String getVolumeId() {
    	return volumeId;
    }
    
    // Never assigned, so always false
    public boolean isRepaintLocked() {
    	return repaintLocked;
    }
}
