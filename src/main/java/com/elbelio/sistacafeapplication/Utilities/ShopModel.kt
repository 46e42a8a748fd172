package com.elbelio.sistacafeapplication.Utilities

/**
 * A shop handed to Listener.niOnshopClicked. No caller reads a member of it.
 */
class ShopModel
