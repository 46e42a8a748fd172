// Stand-in (stubs/): esafirm imagepicker's picker settings, which no registry serves (see
// ImagePickerLauncher.kt). The stand-in picker uses mode, limit, imageTitle and savePath; the look
// (language, theme, titles, folder mode, camera button, done text) belongs to the library's own
// screens and is only kept here.
package com.esafirm.imagepicker.features;

public class ImagePickerConfig {
    private ImagePickerMode mode = ImagePickerMode.MULTIPLE;
    private String language;
    private int theme;
    private boolean folderMode;
    private String folderTitle;
    private String imageTitle;
    private String doneButtonText;
    private int limit = Integer.MAX_VALUE;
    private boolean showCamera = true;
    private ImagePickerSavePath savePath = new ImagePickerSavePath("Camera");

    public ImagePickerMode getMode() { return mode; }
    public void setMode(ImagePickerMode mode) { this.mode = mode; }

    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }

    public int getTheme() { return theme; }
    public void setTheme(int theme) { this.theme = theme; }

    public boolean getFolderMode() { return folderMode; }
    public void setFolderMode(boolean folderMode) { this.folderMode = folderMode; }

    public String getFolderTitle() { return folderTitle; }
    public void setFolderTitle(String folderTitle) { this.folderTitle = folderTitle; }

    public String getImageTitle() { return imageTitle; }
    public void setImageTitle(String imageTitle) { this.imageTitle = imageTitle; }

    public String getDoneButtonText() { return doneButtonText; }
    public void setDoneButtonText(String doneButtonText) { this.doneButtonText = doneButtonText; }

    public int getLimit() { return limit; }
    public void setLimit(int limit) { this.limit = limit; }

    public boolean isShowCamera() { return showCamera; }
    public boolean getShowCamera() { return showCamera; }
    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }

    public ImagePickerSavePath getSavePath() { return savePath; }
    public void setSavePath(ImagePickerSavePath savePath) { this.savePath = savePath; }
}
