package com.hubspot.android.crm.associations.pickers.ui
