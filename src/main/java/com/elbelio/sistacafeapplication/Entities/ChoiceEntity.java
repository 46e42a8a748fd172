package com.elbelio.sistacafeapplication.Entities;

/**
 * One choice of a quiz question: its id, sent back as the answer, and its text.
 */
public class ChoiceEntity {
    private Integer id;
    private String text;

    public ChoiceEntity (Integer id, String text) {
        this.id = id;
        this.text = text;
    }

    public Integer getId () {
        return id;
    }

    public String getText () {
        return text;
    }
}
