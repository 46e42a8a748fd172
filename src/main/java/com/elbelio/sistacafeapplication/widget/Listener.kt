package com.elbelio.sistacafeapplication.widget
