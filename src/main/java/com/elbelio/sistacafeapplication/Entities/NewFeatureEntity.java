package com.elbelio.sistacafeapplication.Entities;

/**
 * One entry of the new-features list that NewFeatureModel holds.
 */
public class NewFeatureEntity {
}
