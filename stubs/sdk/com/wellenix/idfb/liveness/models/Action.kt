/*
 * Stand-in for the ID-scan SDK's liveness actions (com.wellenix.idfb.liveness.models; the vendor
 * SDK is served by no registry): the poses a liveness check asks of the user.
 */
package com.wellenix.idfb.liveness.models

sealed class Action {
    object NoAction : Action()
    object Smile : Action()
    object Frown : Action()
    object TiltLeft : Action()
    object TiltRight : Action()
    object TiltUp : Action()
    object TiltDown : Action()
    object TiltStraight : Action()
}
