/*
 * Holds shared in-memory lists of SummaryEntity for search results, categories, favourites,
 * notifications, curators and tags, plus category headers, a ranking header and pin images. All of
 * these sit behind a lazily created instance. Most lists start empty and are returned live, so
 * callers fill them in place; those with setters can also be replaced whole. A category name
 * selects its list through getCategorySummaryListByName. A separate flag map records whether each
 * category already has a header: it is seeded false at construction and set true by
 * setHasCategoryHeader.
 */
package com.elbelio.sistacafeapplication.Models;

import com.elbelio.sistacafeapplication.Entities.ContentImageEntity;
import com.elbelio.sistacafeapplication.Entities.PinSummaryImageEntity;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SummaryModel {
    private static SummaryModel sharedInstance;

    /**
     * This starts empty and its getter returns the same object, so callers' changes persist here.
     */
    private List<SummaryEntity> searchResultSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categorySummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryEntertainmentSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryJapanZoneSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryOriginalContentSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryNovelSummaryList = new ArrayList<SummaryEntity>();

    private List<SummaryEntity> timelineSummaryList;
    private List<SummaryEntity> rankingSummaryList;
    private List<SummaryEntity> favouriteSummaryList = new ArrayList<SummaryEntity>();

    /**
     * A list of lists, where each inner list holds one group of summaries.
     */
    private ArrayList<ArrayList<SummaryEntity>> subscribeFeedSummaryList = new ArrayList<>();

    private ArrayList<ContentImageEntity> contentImageList = new ArrayList<>();

    private List<SummaryEntity> categoryFashionSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryMakeUpSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryBeautySummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryHairSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryLoveSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryNailSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryFoodSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryHealthSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryTravelAndCafeSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryMoreSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryHoroscopeSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryCartoonSummaryList = new ArrayList<SummaryEntity>();
    private List<SummaryEntity> categoryCafeSummaryList = new ArrayList<SummaryEntity>();

    /**
     * A shared scratch list that getTmpSummaryList returns live.
     */
    private List<SummaryEntity> tmpSummaryList = new ArrayList<SummaryEntity>();

    private List<SummaryEntity> notificationSummaryList = new ArrayList<SummaryEntity>();

    private List<SummaryEntity> curatorSummaryList = new ArrayList<SummaryEntity>();

    private List<SummaryEntity> notificationHistoryList = new ArrayList<SummaryEntity>();

    private ArrayList<SummaryEntity> fromTagList = new ArrayList<>();

    private ArrayList<String> summaryReplacedHtmlList = new ArrayList<String>();

    /**
     * The declared type is a raw HashMap, so get returns Object. This is why
     * alreadyHasCategoryHeader compares with Boolean.TRUE.equals instead of unboxing.
     */
    private HashMap categoryHeaderFlagHashmap = new HashMap<String, Boolean>();

    /**
     * Created empty in the constructor and replaceable through setCategoryHeaderSummaryHashMap.
     */
    private HashMap<String, SummaryEntity> categoryHeaderSummaryHashMap;

    /**
     * This is null until setRankingHeaderSummary is called.
     */
    private SummaryEntity rankingHeaderSummary;

    private ArrayList<PinSummaryImageEntity> pinImageList;

    private SummaryModel(){
        // The flag map is seeded before the other fields, so a fresh instance already answers
        // false for every seeded name.
        initializeCategoryHeaderFlagHashmap();
        categoryHeaderSummaryHashMap = new HashMap<String, SummaryEntity>();
        rankingHeaderSummary = null;
        pinImageList = new ArrayList<PinSummaryImageEntity>();
    }

    public static SummaryModel getSharedInstance()
    {
        if(sharedInstance == null)
        {
            // The instance is created on the first call, and every later call returns the same
            // object along with all its lists.
            sharedInstance = new SummaryModel();
        }

        return sharedInstance;
    }

    public List<SummaryEntity> getSearchResultSummaryList()
    {
        return searchResultSummaryList;
    }

    public List<SummaryEntity> getCategorySummaryList()
    {
        return categorySummaryList;
    }

    public List<SummaryEntity> getFavouriteSummaryList()
    {
        return favouriteSummaryList;
    }

    public List<SummaryEntity> getCuratorSummaryList()
    {
        return curatorSummaryList;
    }

    public List<SummaryEntity> getCategorySummaryListByName(String categoryName){
        // Matching is exact and case sensitive, so "original content" misses "Original Content"
        // and falls to default. Because a switch on a String throws NullPointerException for null,
        // a null name throws here.
        switch (categoryName){
            case "\u0e41\u0e1f\u0e0a\u0e31\u0e48\u0e19" :
                return categoryFashionSummaryList;
            case "\u0e41\u0e15\u0e48\u0e07\u0e2b\u0e19\u0e49\u0e32" :
                return categoryMakeUpSummaryList;
            case "\u0e04\u0e27\u0e32\u0e21\u0e07\u0e32\u0e21" :
                return categoryBeautySummaryList;
            case "\u0e1c\u0e21" :
                return categoryHairSummaryList;
            case "\u0e40\u0e25\u0e47\u0e1a" :
                return categoryNailSummaryList;
            case "\u0e17\u0e48\u0e2d\u0e07\u0e40\u0e17\u0e35\u0e48\u0e22\u0e27/\u0e04\u0e32\u0e40\u0e1f\u0e48" :
                return categoryTravelAndCafeSummaryList;
            case "\u0e01\u0e32\u0e23\u0e4c\u0e15\u0e39\u0e19" :
                return categoryCartoonSummaryList;
            case "\u0e2d\u0e32\u0e2b\u0e32\u0e23" :
                return categoryFoodSummaryList;
            case "\u0e40\u0e2d\u0e19\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e40\u0e17\u0e19\u0e40\u0e21\u0e19\u0e15\u0e4c" :
                return categoryEntertainmentSummaryList;
            case "\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e" :
                return categoryHealthSummaryList;
            case "\u0e04\u0e27\u0e32\u0e21\u0e23\u0e31\u0e01" :
                return categoryLoveSummaryList;
            case "\u0e2d\u0e37\u0e48\u0e19 \u0e46" :
                return categoryMoreSummaryList;
            case "\u0e14\u0e39\u0e14\u0e27\u0e07/\u0e17\u0e32\u0e22\u0e43\u0e08" :
                return categoryHoroscopeSummaryList;

            // This is the only category name written in Latin letters.
            case "Original Content":
                return categoryOriginalContentSummaryList;

            default:
                // An unknown name gets the general categorySummaryList, so every unmatched name
                // shares that one list.
                return categorySummaryList;
        }
    }

    public List<SummaryEntity> getTmpSummaryList()
    {
        return tmpSummaryList;
    }

    public ArrayList<ArrayList<SummaryEntity>> getSubscribeFeedSummaryList()
    {
        return subscribeFeedSummaryList;
    }

    /**
     * This returns the live list, which has no setter.
     */
    public ArrayList<ContentImageEntity> getContentImageList(){return contentImageList;}

    public ArrayList<String> getSummaryReplacedHtmlList() {
        // This returns the live list, which has no setter, so callers fill it in place.
        return summaryReplacedHtmlList;
    }

    private void initializeCategoryHeaderFlagHashmap()
    {
        // These are seeded with the same fourteen names that getCategorySummaryListByName switches
        // on.
        categoryHeaderFlagHashmap.put("\u0e41\u0e1f\u0e0a\u0e31\u0e48\u0e19", false);
        categoryHeaderFlagHashmap.put("\u0e1c\u0e21", false);
        categoryHeaderFlagHashmap.put("\u0e04\u0e27\u0e32\u0e21\u0e07\u0e32\u0e21", false);
        categoryHeaderFlagHashmap.put("\u0e41\u0e15\u0e48\u0e07\u0e2b\u0e19\u0e49\u0e32", false);
        categoryHeaderFlagHashmap.put("\u0e04\u0e27\u0e32\u0e21\u0e23\u0e31\u0e01", false);
        categoryHeaderFlagHashmap.put("\u0e40\u0e25\u0e47\u0e1a", false);
        categoryHeaderFlagHashmap.put("\u0e2d\u0e32\u0e2b\u0e32\u0e23", false);
        categoryHeaderFlagHashmap.put("\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e", false);
        categoryHeaderFlagHashmap.put("\u0e17\u0e48\u0e2d\u0e07\u0e40\u0e17\u0e35\u0e48\u0e22\u0e27/\u0e04\u0e32\u0e40\u0e1f\u0e48", false);
        categoryHeaderFlagHashmap.put("\u0e2d\u0e37\u0e48\u0e19 \u0e46", false);
        categoryHeaderFlagHashmap.put("\u0e14\u0e39\u0e14\u0e27\u0e07/\u0e17\u0e32\u0e22\u0e43\u0e08", false);
        categoryHeaderFlagHashmap.put("\u0e01\u0e32\u0e23\u0e4c\u0e15\u0e39\u0e19", false);
        categoryHeaderFlagHashmap.put("\u0e40\u0e2d\u0e19\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e40\u0e17\u0e19\u0e40\u0e21\u0e19\u0e15\u0e4c", false);
        categoryHeaderFlagHashmap.put("Original Content", false);
    }

    /**
     * A name not put by initializeCategoryHeaderFlagHashmap or by setHasCategoryHeader has no
     * header yet.
     */
    public boolean alreadyHasCategoryHeader(String mainCategoryName)
    {
        // For example, a fresh instance returns false for "Original Content", and after
        // setHasCategoryHeader("Original Content") it returns true. An unknown name yields null,
        // which also counts as false.
        return Boolean.TRUE.equals(categoryHeaderFlagHashmap.get(mainCategoryName));
    }

    public void setHasCategoryHeader(String mainCategoryName)
    {
        // No method here sets a flag back to false, so a header, once recorded, stays recorded for
        // the life of the instance.
        categoryHeaderFlagHashmap.put(mainCategoryName, true);
    }

    public List<SummaryEntity> getNotificationSummaryList() {
        return notificationSummaryList;
    }

    public void setNotificationSummaryList(List<SummaryEntity> notificationSummaryList) {
        // This replaces the reference, so lists fetched earlier with getNotificationSummaryList go
        // stale.
        this.notificationSummaryList = notificationSummaryList;
    }

    public HashMap<String, SummaryEntity> getCategoryHeaderSummaryHashMap() {
        return categoryHeaderSummaryHashMap;
    }

    public void setCategoryHeaderSummaryHashMap(HashMap<String, SummaryEntity> categoryHeaderSummaryHashMap) {
        this.categoryHeaderSummaryHashMap = categoryHeaderSummaryHashMap;
    }

    public SummaryEntity getRankingHeaderSummary() {
        return rankingHeaderSummary;
    }

    public void setRankingHeaderSummary(SummaryEntity rankingHeaderSummary) {
        this.rankingHeaderSummary = rankingHeaderSummary;
    }

    public void setPinSummaryImageList(ArrayList<PinSummaryImageEntity> summaryImageList){
        // This replaces the list created in the constructor, and the getter returns whatever was
        // passed here.
        this.pinImageList = summaryImageList;
    }

    public ArrayList<PinSummaryImageEntity> getPinSummaryImageList(){
        return this.pinImageList;
    }


   public List<SummaryEntity> getNotificationHistoryList(){
        return this.notificationHistoryList;
    }

    public void setNotificationHistoryList(List<SummaryEntity> historyList){
        // This replaces the reference, so a list fetched earlier with getNotificationHistoryList
        // no longer reflects the model.
        this.notificationHistoryList = historyList;
    }

    private void log(String message) {
    }

    public ArrayList<SummaryEntity> getFromTagList() {
        return fromTagList;
    }

    public void setFromTagList(ArrayList<SummaryEntity> fromTagList) {
        // This replaces the list, so a reference taken earlier with getFromTagList goes stale.
        this.fromTagList = fromTagList;
    }
}
