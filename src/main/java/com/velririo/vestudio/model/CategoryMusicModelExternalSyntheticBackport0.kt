package com.velririo.vestudio.model
