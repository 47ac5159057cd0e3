/*
 * Adapts Apollo query and mutation calls into RxJava 2 streams that emit each response's data and
 * fail with GraphQLErrorException when a response carries GraphQL errors; the Completable and
 * Single forms build on toObservable.
 */
package com.welrotra.network.graphql

import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * GraphQL observable wrappers that will throw if errors are present.
 */

fun <T> ApolloMutationCall<T>.toObservable(): Observable<T> {
    return Rx2Apollo.from(this)
        .throwIfErrors()
}

fun <T> ApolloMutationCall<T>.toCompletable(): Completable {
    // Drops the emitted data, so subscribers see only completion or the error.
    return toObservable()
        .ignoreElements()
}

fun <T> ApolloMutationCall<T>.toSingle(): Single<T> {
    // singleOrError fails if the call emits no response or more than one.
    return toObservable()
        .singleOrError()
}

fun <T> ApolloQueryCall<T>.toObservable(): Observable<T> {
    return Rx2Apollo.from(this)
        .throwIfErrors()
}

fun <T> ApolloQueryCall<T>.toSingle(): Single<T> {
    return toObservable()
        .singleOrError()
}

private fun <T> Observable<Response<T>>.throwIfErrors(): Observable<T> {
    return map { response ->
        if (response.hasErrors()) {
            // A null errors list becomes empty, so the exception always holds a list.
            throw GraphQLErrorException(response.errors ?: emptyList())
        }
        // A response without errors is assumed to have data; null data throws NullPointerException
        // here.
        response.data()!!
    }
}
