package com.hubspot.android.crm.associations.repository
