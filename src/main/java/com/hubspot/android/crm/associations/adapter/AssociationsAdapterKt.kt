package com.hubspot.android.crm.associations.adapter
