package com.hubspot.android.crm.network.deals
