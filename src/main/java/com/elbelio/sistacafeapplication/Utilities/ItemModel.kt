package com.elbelio.sistacafeapplication.Utilities

/**
 * A shop item handed to Listener.niOnItemClicked. No caller reads a member of it.
 */
class ItemModel
