// Stand-in for the Firebase SDK (firebase-common-ktx: the Firebase object), written for this project.
// Its one extension used here is com.google.firebase.analytics.ktx.analytics.
package com.google.firebase.ktx

object Firebase
