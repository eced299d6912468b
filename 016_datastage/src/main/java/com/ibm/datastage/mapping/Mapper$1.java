package com.ibm.datastage.mapping;
