package com.elbelio.sistacafeapplication.Models.RetrofitModel;

/**
 * The curator part of a curator-and-summaries answer. No caller reads a member of it.
 */
public class CuratorModel {
}
