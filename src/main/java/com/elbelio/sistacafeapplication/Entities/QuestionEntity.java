/*
 * Mutable holder for one quiz question: its id, its text, an image address and the list of
 * ChoiceEntity options.
 */
package com.elbelio.sistacafeapplication.Entities;

import java.util.ArrayList;
import java.util.List;

/**
 * A question of the quiz, with its choices.
 */
public class QuestionEntity {
    private Integer id;
    private String text;
    private String imageUrl;
    /**
     * Starts empty so getChoices returns a list before any setter runs. setChoices stores the
     * given reference, so passing null would replace the list with null.
     */
    private List<ChoiceEntity> choices = new ArrayList<>();

    public Integer getId () {
        return id;
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public String getText () {
        return text;
    }

    public void setText (String text) {
        this.text = text;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<ChoiceEntity> getChoices () {
        return choices;
    }

    public void setChoices (List<ChoiceEntity> choices) {
        this.choices = choices;
    }
}
