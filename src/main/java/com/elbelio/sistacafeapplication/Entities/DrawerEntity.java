/*
 * Plain holder pairing a title with an integer icon id in public fields, with no accessors.
 */
package com.elbelio.sistacafeapplication.Entities;

public class DrawerEntity {
    public String title;
    public int iconId;
}
