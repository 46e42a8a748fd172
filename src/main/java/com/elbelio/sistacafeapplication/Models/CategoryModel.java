package com.elbelio.sistacafeapplication.Models;

import com.elbelio.sistacafeapplication.Entities.CategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the summary categories, created on first access. The getter returns the
 * live list, so changes made through it are seen by every caller.
 */
public class CategoryModel {

    private static CategoryModel sharedInstance;

    private List<CategoryEntity> categoryList = new ArrayList<CategoryEntity>();

    private CategoryModel(){}

    public static CategoryModel getSharedInstance()
    {
        if(sharedInstance == null)
        {
            sharedInstance = new CategoryModel();
        }

        return sharedInstance;
    }

    public List<CategoryEntity> getCategoryList(){
        return categoryList;
    }
}
