/*
 * Function object that delegates reading a Data1 to Data1's companion invoke, returning that
 * result as is.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionQueryActivityDataReader : Function1<ResponseReader, MyTransactionQuery.Data1> {
    override fun invoke(reader: ResponseReader): MyTransactionQuery.Data1 =
            MyTransactionQuery.Data1.invoke(reader)
}
