/*
 * Clears the session's cached repository data on log-out, so the next user starts with nothing
 * left from the previous one.
 */
package com.meltatro.student.utils.helper

import com.meltatro.student.di.scope.AwsSessionScope
import com.meltatro.student.repos.ActivationRepository
import com.meltatro.student.repos.CardRepository
import com.meltatro.student.repos.EventRepository
import com.meltatro.student.repos.OfferRepository
import com.meltatro.student.repos.UserProfileRepository
import com.meltatro.student.repos.VerificationRepository
import javax.inject.Inject

/**
 * Dagger keeps at most one instance per component of this scope; the six repositories come in
 * through the constructor and are held for the helper's whole lifetime.
 */
@AwsSessionScope
class RepositoryHelper @Inject constructor(
    private val activationRepository: ActivationRepository,
    private val cardRepository: CardRepository,
    private val eventRepository: EventRepository,
    private val offerRepository: OfferRepository,
    private val userProfileRepository: UserProfileRepository,
    private val verificationRepository: VerificationRepository
) {

    /**
     * Calls invalidateCache on each repository in the listed order; if one call throws, the
     * repositories after it are not reached by this call and keep their caches.
     */
    fun clearRepos() {
        activationRepository.invalidateCache()
        cardRepository.invalidateCache()
        eventRepository.invalidateCache()
        offerRepository.invalidateCache()
        userProfileRepository.invalidateCache()
        verificationRepository.invalidateCache()
    }
}
