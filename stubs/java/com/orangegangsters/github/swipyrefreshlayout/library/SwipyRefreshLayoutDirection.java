// Stand-in (stubs/): the edge a SwipyRefreshLayout refresh was pulled from (see SwipyRefreshLayout).
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM
}
