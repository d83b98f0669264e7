/*
 * Supplies the CrmBoardPageBundle stored in the board page fragment's params to its dependencies.
 */
package com.hubspot.crm.lists.di

import com.hubspot.crm.lists.board.CrmBoardPageBundle
import com.hubspot.crm.lists.board.CrmBoardPageFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class CrmBoardPageViewModelModule {

    /**
     * Unscoped, so each injection reads the params from the fragment again.
     */
    @Provides
    fun provideParams(fragment: CrmBoardPageFragment): CrmBoardPageBundle {
        return fragment.getParams()
    }
}
