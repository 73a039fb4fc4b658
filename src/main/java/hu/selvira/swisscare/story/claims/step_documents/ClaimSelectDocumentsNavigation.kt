/*
 * Starts the document selection step from any Context.
 */
package hu.selvira.swisscare.story.claims.step_documents

import android.content.Context

fun Context.startClaimSelectDocuments() = startActivity(ClaimSelectDocumentsActivity.createIntent(this))
