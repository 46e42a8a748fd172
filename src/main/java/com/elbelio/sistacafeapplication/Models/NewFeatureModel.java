/*
 * Keeps a single shared list of NewFeatureEntity objects behind a lazily created instance. Callers
 * read the list or replace it whole.
 */
package com.elbelio.sistacafeapplication.Models;

import com.elbelio.sistacafeapplication.Entities.NewFeatureEntity;

import java.util.ArrayList;

public class NewFeatureModel {
    private static NewFeatureModel sharedInstance;

    private ArrayList<NewFeatureEntity> newFeatureList = new ArrayList<NewFeatureEntity>();

    private  NewFeatureModel(){ }

    public static NewFeatureModel getSharedInstance(){
        if(sharedInstance == null){
            // The instance is created on the first call, and later calls return that same object.
            sharedInstance = new NewFeatureModel();
        }

        return sharedInstance;
    }

    public ArrayList<NewFeatureEntity> getNewFeatureList()
    {
        return newFeatureList;
    }

    public void setNewFeatureList(ArrayList<NewFeatureEntity> newFeatureList)
    {
        // This swaps the reference, so a list fetched earlier no longer belongs to the model.
        this.newFeatureList = newFeatureList;
    }
}
